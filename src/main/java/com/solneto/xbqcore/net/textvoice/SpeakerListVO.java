package com.solneto.xbqcore.net.textvoice;

/**
 * The text-to-voice speakers (no fields read here).
 */
public class SpeakerListVO {
}
