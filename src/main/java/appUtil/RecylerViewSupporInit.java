package appUtil;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up a RecyclerView's layout manager.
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
}
