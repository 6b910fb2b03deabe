package appUtil;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Fills a screen's tool bar: title, back icon, optional subhead text and the back action.
 */
public class BaseBarLayoutUtil {
    private Toolbar toolbar;
    private TextView subheadView;

    public void initBar(Activity activity, int toolbarId, int titleId, String title, Drawable navigationIcon) {
        toolbar = activity.findViewById(toolbarId);
        ((TextView) activity.findViewById(titleId)).setText(title);
        toolbar.setNavigationIcon(navigationIcon);
    }

    public void initBar(Activity activity, int toolbarId, int titleId, String title, Drawable navigationIcon,
                        BaseBarNavigation navigation) {
        initBar(activity, toolbarId, titleId, title, navigationIcon);
        toolbar.setNavigationOnClickListener(v -> navigation.navigationToDo());
    }

    public void initBar(Activity activity, int toolbarId, int titleId, int subheadId, String title, String subhead,
                        Drawable navigationIcon, BaseBarNavigation navigation) {
        initBar(activity, toolbarId, titleId, title, navigationIcon, navigation);
        subheadView = activity.findViewById(subheadId);
        subheadView.setText(subhead);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public TextView getSubheadView() {
        return subheadView;
    }
}
