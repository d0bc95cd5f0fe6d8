package com.brirabex.iap.google;

/**
 * Simple xor decipher/encipher for the base64 public key
 *
 */
public class Xorcryption {
	
	/**
	 * Generate the default key: the numeric value of the seed's first
	 * character plus three, repeated once per character of the seed
	 * @return the default key
	 */
	public static String getDefaultKey(){
		StringBuffer s = new StringBuffer();
		// charAt(0)+3 is an int, so its decimal digits are appended, not a character; the key
		// repeats them once per seed character.
		for(int i = 0; i < "this is one of the keys".length(); i++){ s.append("this is one of the keys".charAt(0)+3);}
		return s.toString();
	}
	
	/**
	 * Simple xor decryption using the default key
	 * @param cipherText
	 * @return
	 */
	public static String xorDecode(String cipherText){
		return xorDecode(cipherText, getDefaultKey());
	}
	
	/**
	 * Simple xor decryption using whatever key
	 * @param cipherText
	 * @param key
	 * @return
	 */
	public static String xorDecode(String cipherText, String key){
		// Both strings become bytes in the platform default charset, so the result depends on that
		// charset.
		byte [] cb = cipherText.getBytes();
		byte [] kb = key.getBytes();
		for(int i = 0, k = 0; i < cb.length; i++){
			byte temp = cb[i];
			cb[i] ^= kb[k];
			// The key position advances by the input byte before the xor, not by the output byte.
			k = (k + temp) % kb.length;
		}
		return new String(cb);
	}
	
}
