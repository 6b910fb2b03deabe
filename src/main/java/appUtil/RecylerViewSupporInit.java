package appUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up a RecyclerView's layout manager, with an optional divider or grid spacing.
 */
public class RecylerViewSupporInit {
    private static final RecylerViewSupporInit INSTANCE = new RecylerViewSupporInit();

    public static RecylerViewSupporInit getRecylerViewSupporInit() {
        return INSTANCE;
    }

    public void initLinearLayoutManager(RecyclerView recyclerView, Context context, int orientation, boolean hasFixedSize) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    /**
     * Draws a divider of dividerHeight pixels in dividerColor below each item.
     */
    public void initLinearLayoutManager(RecyclerView recyclerView, Context context, int orientation, boolean hasFixedSize,
                                        int dividerHeight, int dividerColor) {
        initLinearLayoutManager(recyclerView, context, orientation, hasFixedSize);
        Paint paint = new Paint();
        paint.setColor(dividerColor);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                outRect.set(0, 0, 0, dividerHeight);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerHeight, paint);
                }
            }
        });
    }

    /**
     * spacing pixels between the cells; includeEdge also puts it around the outer cells.
     */
    public void initGridLayoutManager(RecyclerView recyclerView, Context context, int spanCount, int orientation,
                                      boolean hasFixedSize, int spacing, boolean includeEdge) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount, orientation, false));
        recyclerView.setHasFixedSize(hasFixedSize);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int column = position % spanCount;
                if (includeEdge) {
                    outRect.left = spacing - column * spacing / spanCount;
                    outRect.right = (column + 1) * spacing / spanCount;
                    if (position < spanCount) {
                        outRect.top = spacing;
                    }
                    outRect.bottom = spacing;
                } else {
                    outRect.left = column * spacing / spanCount;
                    outRect.right = spacing - (column + 1) * spacing / spanCount;
                    if (position >= spanCount) {
                        outRect.top = spacing;
                    }
                }
            }
        });
    }
}
