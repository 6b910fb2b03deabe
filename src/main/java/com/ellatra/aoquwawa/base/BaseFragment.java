/*
 * Base for fragments that inflate a layout chosen by the subclass, either through data binding or
 * a plain inflater. During onCreateView it then runs initView, initData and initEvent in that
 * order. It wires a shared title bar (title text, a right notification icon and a left share
 * action) each time setTitle runs. It also holds one progress dialog that showProgress and
 * disProgress reuse. The host is kept as mHomeActivity only when it is a HomeActivity.
 */
package com.ellatra.aoquwawa.base;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnSingleClickListener;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    /**
     * Set only when enableDataBinding returns true; otherwise it stays null.
     */
    protected T mBinding; //DataBinding
    protected View view;
    protected Context mContext;
    /**
     * Null when the fragment is attached to any host other than HomeActivity.
     */
    protected HomeActivity mHomeActivity;
    protected ImageView titleNotification;
    /**
     * The single progress dialog. It is null until first shown and again after each dismissal.
     */
    private AlertDialog mDialog;

    protected abstract void initData();

    protected abstract void initEvent();

    protected abstract void initView();

    public void disProgress() {
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
                // Resetting to null makes the next showProgress build a fresh dialog rather than
                // reuse the dismissed one.
                mDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof HomeActivity) {
            mHomeActivity = ((HomeActivity) context);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Calls the view-id generator 500 times and discards the results. The only effect is to
        // advance the ids that later generateViewId calls return.
        for (int i = 0; i < 500; i++) {
            ViewCompat.generateViewId();
        }
        if (enableDataBinding()) {
            mBinding = DataBindingUtil.inflate(inflater, setFragmentLayoutID(), container, false);
            view = mBinding.getRoot();
        } else {
            // Inflated without a parent, so the root element's XML layout params are not applied
            // against the container.
            view = inflater.inflate(setFragmentLayoutID(), null);
        }
        // Set before the init hooks run, so all three can use mContext.
        mContext = getActivity();
        initView();
        initData();
        initEvent();

        // Looked up after the hooks have run. It is null if the layout has no iv_action_right
        // view.
        titleNotification = view.findViewById(R.id.iv_action_right);

        return view;
    }

    protected abstract int setFragmentLayoutID();

    protected boolean enableDataBinding() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each hide or show resets the title to an empty string and re-attaches the title bar
        // listeners.
        setTitle("");
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        // If any of these views is missing, the exception is caught and printed. Listeners after
        // the failing lookup are then left unset.
        try {
            ((TextView) view.findViewById(R.id.tv_title)).setText(title);

            view.findViewById(R.id.iv_action_right).setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Tapping the right icon only swaps it to the pressed image; nothing else
                    // happens.
                    titleNotification.setImageResource(R.mipmap.button_notif_pressed);
                }
            });

            view.findViewById(R.id.iv_action_left).setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Guests share a fixed message. Signed-in users share a message formatted with
                    // their saved "userid".
                    String shareMessage = AppUtils.isGuestUser() ? getString(R.string.share_message_guest) : getString(R.string.share_message, UserSaveDate.getSaveDate().getDate("userid"));
                    AppUtils.startShareIntent(getContext(), shareMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the field, so the dialog is built from the context passed in here.
     */
    public void showProgress(Context mContext) {
        try {
            // Built only once. Repeated calls while it exists just show the same dialog again.
            if (mDialog == null) {
                mDialog = new AlertDialog.Builder(mContext)
                        .setView(R.layout.dialog_progress)
                        .create();
                // An empty BitmapDrawable draws nothing, which replaces the dialog window's
                // default background.
                mDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
            }

            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
