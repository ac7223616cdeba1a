package com.solneto.xbqcore.net.textvoice;

/**
 * A text-to-voice background music (no fields read here).
 */
public class MusicVO {
}
