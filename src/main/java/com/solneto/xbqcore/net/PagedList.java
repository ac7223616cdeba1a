/*
 * Page holder with a public list and a long total, filled by parsing.
 */
package com.solneto.xbqcore.net;

import java.util.List;

/**
 * One page of a longer list.
 */
public class PagedList<T> {
    public List<T> list;
    public long total;
}
