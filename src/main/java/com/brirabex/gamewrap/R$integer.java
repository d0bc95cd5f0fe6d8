package com.brirabex.gamewrap;

/**
 * IDs of integer resources, not the integers themselves. Read the value with
 * Resources.getInteger(id).
 */
public final class R$integer {
  public static final int abs__max_action_buttons = 2131296259;
  public static final int google_play_services_version = 2131296256;
  public static final int hs__chat_max_lines = 2131296258;
  public static final int hs__conversation_detail_lines = 2131296257;
}
