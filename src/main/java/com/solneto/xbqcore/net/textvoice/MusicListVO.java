package com.solneto.xbqcore.net.textvoice;

/**
 * The text-to-voice background musics (no fields read here).
 */
public class MusicListVO {
}
