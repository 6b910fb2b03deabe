// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (not served by any registry here): the default load-more footer.
package com.chad.library.adapter.base.loadmore;

public class SimpleLoadMoreView extends LoadMoreView {
}
