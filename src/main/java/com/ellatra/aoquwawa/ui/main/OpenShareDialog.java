/*
 * Shows a share sheet at the bottom of the screen, as wide as the screen, and routes each button
 * to a different sharing path. QQ, Qzone, WeChat and WeChat Moments share a web link through the
 * Umeng ShareAction, and the results arrive in shareListener. LINE and Facebook instead download a
 * fixed image with Picasso, save it through getLocalBitmapUri and hand the FileProvider URI to
 * another app with ACTION_SEND. A successful WeChat Moments share triggers ShareOkGetCoins, whose
 * OkHttp callback writes the shared data field and posts to mHandler so the toast is shown on the
 * handler's thread. The context is cast to Activity in the three-argument constructor, in onCreate
 * and in the share paths, so it must be an Activity.
 */
package com.ellatra.aoquwawa.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenShareDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private Activity activity;
    /**
     * Empty string means "no custom link"; openShare then falls back to the R.string.apploadUrl
     * resource.
     */
    private String mShareUrl="";
    /**
     * The cast fails with ClassCastException if the context is not an Activity.
     */
    public OpenShareDialog(@NonNull Context context, int themeResId,String mShareUrl) {
        //通过父类的带参构造，来接收外界传入的主题
        super(context, themeResId);
        this.mContext = context;
        this.mShareUrl=mShareUrl;
        activity= (Activity) mContext;
    }
    /**
     * Leaves mShareUrl empty, so openShare shares the app download URL unless updataShareUrl is
     * called.
     */
    public OpenShareDialog(@NonNull Context context, int themeResId) {
        //通过父类的带参构造，来接收外界传入的主题
        super(context, themeResId);
        this.mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        // The SDK is initialized before the ShareDialog on the next lines is created from it.
        FacebookSdk.sdkInitialize(mContext);
        setContentView(R.layout.dialog_openshare);
        shareDialog = new ShareDialog((Activity) mContext);
        calls = CallbackManager.Factory.create();


        Display display = getWindow().getWindowManager().getDefaultDisplay();
        //设置dialog的宽
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Setting the width to the display width stretches the bottom sheet edge to edge.
        params.width = display.getWidth();
        getWindow().setAttributes(params);

        findViewById(R.id.dialog_ll_qq).setOnClickListener(this);
        findViewById(R.id.dialog_ll_wx).setOnClickListener(this);
        findViewById(R.id.dialog_ll_wxc).setOnClickListener(this);
        findViewById(R.id.dialog_ll_qzone).setOnClickListener(this);
        findViewById(R.id.dialog_btn_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_ll_line).setOnClickListener(this);
        findViewById(R.id.dialog_ll_fb).setOnClickListener(this);
    }
    /**
     * Builds a link card titled with the app name, using the launcher icon as the thumbnail and
     * the saved userid as an invite code in the description; success, error and cancel are
     * reported to shareListener.
     */
    private void openShare(SHARE_MEDIA media){
        UMImage image = new UMImage(mContext, R.mipmap.ic_launcher);//资源文件
        UMWeb web = new UMWeb("".equals(mShareUrl) ? mContext.getResources().getString(R.string.apploadUrl) : mShareUrl);
        web.setTitle(mContext.getResources().getString(R.string.app_name));//标题
        web.setThumb(image);  //缩略图
        web.setDescription("我在用手机在线抓娃娃,大家一起来抓娃娃吧,我的邀请码"+UserSaveDate.getSaveDate().getDate("userid"));//描述
        new ShareAction((Activity) mContext).setPlatform(media)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }
    /**
     * line
     *
     * @param url
     */
    public void shareItem(String url) {
        // Picasso holds its Target only weakly, so the target is also stored in lineTarget to keep
        // it alive until the download finishes; on a failed load nothing happens.
        Picasso.get().load(url).into(lineTarget = new Target() {

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap));
                // Lets the app the user picks read the FileProvider URI without needing storage
                // permission.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mContext.startActivity(Intent.createChooser(share, "Share Image"));
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        });
    }
    /**
     * 用于存储Bitmap后获取他的uri
     *
     * @param bmp
     * @return
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // The authority must match a FileProvider declared as packageName + ".fileprovider"
            // whose paths cover this folder; otherwise getUriForFile throws
            // IllegalArgumentException, which this catch does not handle.
            bmpUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_cancel://取消
                dismiss();
                break;
            case R.id.dialog_ll_qq://qq
                openShare(SHARE_MEDIA.QQ);
                dismiss();
                break;
            case R.id.dialog_ll_qzone://qzone
                openShare(SHARE_MEDIA.QZONE);
                dismiss();

                break;
            case R.id.dialog_ll_wx://wx
                openShare(SHARE_MEDIA.WEIXIN);
                dismiss();
                break;
            case R.id.dialog_ll_wxc://wxc
                openShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                dismiss();
                break;
            case R.id.dialog_ll_fb:
                // Adds a toast callback for the Facebook share dialog's result; this happens on
                // every tap of the Facebook button.
                shareDialog.registerCallback(calls, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        Toast.makeText((Activity) mContext, "share success", Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText((Activity) mContext, "share cancel", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Toast.makeText((Activity) mContext, "share error", Toast.LENGTH_LONG).show();
                    }
                });
                // Facebook and LINE share the same remote image.
                shareFacebook("http://share.example/Wawa_Share.jpg");
                dismiss();
                break;
            case R.id.dialog_ll_line:
                shareItem("http://share.example/Wawa_Share.jpg");
                dismiss();
                break;
        }
    }
    ShareDialog shareDialog;
    private Target lineTarget;
    private Target facebookTarget;
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap resource, Picasso.LoadedFrom from) {
            SharePhoto photo = new SharePhoto.Builder().setBitmap(resource).build();
            // canShow reports whether the Facebook share dialog can show photo content on this
            // device; if not, only a toast appears.
            if (ShareDialog.canShow(SharePhotoContent.class)) {
                Toast.makeText((Activity) mContext, "bitmap loaded", Toast.LENGTH_LONG).show();
                SharePhotoContent content = new SharePhotoContent.Builder()
                        .addPhoto(photo)
                        .build();
                shareDialog.show(content);
            } else {
                Toast.makeText((Activity) mContext, "show fail", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            Toast.makeText((Activity) mContext, "bitmap fail", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            Toast.makeText((Activity) mContext, "bitmap prepare", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Downloads the image and then tries to open the Facebook app's share screen by its explicit
     * class name. If starting it throws, for example ActivityNotFoundException when the app is
     * missing, it opens the mobile sharer page in a browser instead. The target is kept in
     * facebookTarget for the same weak-reference reason as lineTarget.
     */
    public void shareFacebook(String url) {
        Picasso.get().load(url).into(facebookTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setClassName("com.facebook.katana", "com.facebook.katana.ShareLinkActivity");
                    // 指定发送的内容类型
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap));
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    mContext.startActivity(shareIntent);
                } catch (Exception e) {
                    // 用浏览器分享
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://m.facebook.com/sharer.php?u=.."));
                    mContext.startActivity(intent);

                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        });
    }

    CallbackManager calls;
    /**
     * Every outcome shows a toast with the platform name; only a successful WEIXIN_CIRCLE share
     * also requests the share reward.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
//分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, platform + "Successful", Toast.LENGTH_LONG).show();
            //发送成功
            if ("WEIXIN_CIRCLE".equals(platform.toString()))
                ShareOkGetCoins();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, platform + "Share failed" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, platform + "Share canceled", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Written on the OkHttp background thread in ShareOkGetCoins and read in mHandler when message
     * 0 arrives.
     */
    String data="";
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==0){
                Toast.makeText(mContext, data, Toast.LENGTH_LONG).show();

            }
        }
    };
    /**
     * Sends a GET with the saved account and type=2. On a network failure, data gets a failure
     * text; on a response, data gets the JSON "data" field, which optString turns into "" when the
     * field is absent. Malformed JSON is only printed, and no toast is shown.
     */
    private void ShareOkGetCoins() {
        HttpUtils.doGet(ServerConfig.url("http://203.0.113.10:9001/share_callback?account=") + UserSaveDate.getSaveDate().getDate("account") + "&type=2", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OpenShareDialog.this.data = "Share failed" + e.getMessage();
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, and this callback runs off the main thread, so
                // the result is passed through the handler.
                String string = response.body().string();
                try {
                    JSONObject data = new JSONObject(string);
                    OpenShareDialog.this.data=data.optString("data");
                    mHandler.sendEmptyMessage(0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Affects only later calls to openShare; passing "" goes back to the resource URL.
     */
    public void updataShareUrl(String shareUrl){
        this.mShareUrl=shareUrl;
    }
}
