package com.solneto.xbqcore.net.photorepair.vo;

/**
 * A photo repair order (no fields read here).
 */
public class RepairOrderVO {
}
