// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (not served by any registry here): the load-more footer type.
package com.chad.library.adapter.base.loadmore;

public abstract class LoadMoreView {
}
