/*
 * Empty event type with no data, so only the type itself carries meaning.
 */
package com.solneto.mingxiang.event;

public final class FavoriteEvent {

}
