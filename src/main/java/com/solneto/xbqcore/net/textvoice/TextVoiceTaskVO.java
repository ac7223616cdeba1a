package com.solneto.xbqcore.net.textvoice;

/**
 * A text-to-voice task (no fields read here).
 */
public class TextVoiceTaskVO {
}
