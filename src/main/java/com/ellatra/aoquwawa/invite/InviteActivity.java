/*
 * Shows the signed-in user's invite code, read from the stored "userid" value, in three forms: six
 * digit images, plain text, and a 400 by 400 QR code with the launcher icon drawn over its centre.
 * All setup happens in initView. It also wires three actions: copying the shown code to the
 * clipboard, sending a text share intent that embeds the id, and opening ScannerInviterActivity to
 * enter someone else's code. share() and screenshot() are two other ways to share: one shows a
 * bottom dialog, and the other captures the layout and hands it to the Umeng share panel.
 */
package com.ellatra.aoquwawa.invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.invite.scanneiInviter.ScannerInviterActivity;
import com.ellatra.aoquwawa.ui.main.OpenShareDialog;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/*
    邀请码
 */
public class InviteActivity extends BaseActivity {
    /**
     * Digit image views bg1 to bg6, added in that order, so index i shows character i of the user
     * id.
     */
    private List<ImageView> viewList;
    private TextView mTvShare;
    private TextView mTvCode;
    private ImageView mInviteCode;
    private TextView mTvCopyCode;
    private TextView mTvTitle;
    private TextView mTvMsg;
    TextView mTvToolbar;
    /**
     * Created by share() on its first call and reused on later calls.
     */
    OpenShareDialog openShareDialog;
    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Does all of the screen's setup, since initData and initEvent are left empty, so the id is
     * read, rendered and bound to the listeners here.
     */
    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.InviteNumber));
        mTvMsg = findViewById(R.id.tv_msg);
        mInviteCode = findViewById(R.id.invite_iv_code);
        mTvCode = findViewById(R.id.invite_tv_code);
        mTvCopyCode = findViewById(R.id.invite_tv_copycode);
        mTvShare = findViewById(R.id.invite_tv_share);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorStatusMain),0);

        viewList = new ArrayList<ImageView>();
        viewList.add((ImageView) findViewById(R.id.bg1));
        viewList.add((ImageView) findViewById(R.id.bg2));
        viewList.add((ImageView) findViewById(R.id.bg3));
        viewList.add((ImageView) findViewById(R.id.bg4));
        viewList.add((ImageView) findViewById(R.id.bg5));
        viewList.add((ImageView) findViewById(R.id.bg6));
        // Read once and kept final so the share listener below can embed it. An empty id skips the
        // digit images but still reaches the text view and the QR code further down.
        final String userId = UserSaveDate.getSaveDate().getDate("userid");
        if(!"".equals(userId)){
            // Reads characters 0 to 5, so a non-empty id needs at least six characters. Each
            // position is tested against 0 to 9 in turn. For example, id 104382 sets bg1 to
            // one_sz_g, bg2 to zero_sz_g and bg6 to two_sz_g. A character outside 0 to 9 leaves
            // that view as it was.
            for(int i = 0; i < 6; i++){
                if(userId.substring(i,i + 1).equals("0")){
                    viewList.get(i).setImageResource(R.mipmap.zero_sz_g);
                }
                if(userId.substring(i,i + 1).equals("1")){
                    viewList.get(i).setImageResource(R.mipmap.one_sz_g);
                }
                if(userId.substring(i,i + 1).equals("2")){
                    viewList.get(i).setImageResource(R.mipmap.two_sz_g);
                }
                if(userId.substring(i,i + 1).equals("3")){
                    viewList.get(i).setImageResource(R.mipmap.three_sz_g);
                }
                if(userId.substring(i,i + 1).equals("4")){
                    viewList.get(i).setImageResource(R.mipmap.four_sz_g);
                }
                if(userId.substring(i,i + 1).equals("5")){
                    viewList.get(i).setImageResource(R.mipmap.five_sz_g);
                }
                if(userId.substring(i,i + 1).equals("6")){
                    viewList.get(i).setImageResource(R.mipmap.six_sz_g);
                }
                if(userId.substring(i,i + 1).equals("7")){
                    viewList.get(i).setImageResource(R.mipmap.seven_sz_g);
                }
                if(userId.substring(i,i + 1).equals("8")){
                    viewList.get(i).setImageResource(R.mipmap.eight_sz_g);
                }
                if(userId.substring(i,i + 1).equals("9")){
                    viewList.get(i).setImageResource(R.mipmap.nine_sz_g);
                }
            }
        }


           // Copies whatever mTvCode shows at click time, which is the user id set further down in
           // this method.
           mTvCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.content.ClipboardManager cmb = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Label", mTvCode.getText().toString());
                cmb.setPrimaryClip(clip);
                Toast.makeText(InviteActivity.this,"Referal Code Copied", Toast.LENGTH_LONG).show();
            }
        });

        mTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent();
                share.setType("text/plain");
                share.setAction(Intent.ACTION_SEND);
                // The chooser offers any app that accepts ACTION_SEND with text/plain, and the
                // message ends with the raw user id as the referral code.
                share.putExtra(Intent.EXTRA_TEXT, "\nHey, let's go check out Wawa games at: https://claw-games.example/ and get free coins using my referral code " + userId);

                startActivity(Intent.createChooser(share, "Choose one"));
            }
        });
        // Opens the screen where the user types or scans another person's invite code.
        findViewById(R.id.invite_tv_input).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InviteActivity.this,ScannerInviterActivity.class));
            }
        });
        mTvCode.setText(userId);
        mTvMsg.setText(UserSaveDate.getSaveDate().getDate("invi_msg"));
        // The launcher icon is passed as the overlay and the QR code as the base, so the icon
        // lands on the middle of the code.
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        Bitmap codeImg = CodeUtils.createImage(""+userId, 400, 400, null);
        mInviteCode.setImageBitmap(mergeBitmaps(icon,codeImg));
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_invite;
    }

    // 将 overlay 居中绘制在 centerImg 之上
    public Bitmap mergeBitmaps(Bitmap overlay, Bitmap centerImg) {
        // The output copies the size and config of centerImg, which is drawn first at the origin,
        // and overlay then goes on top at integer-halved offsets. For example, a 400x400 base and
        // a 144x144 icon give an offset of (400-144)/2 = 128 on both axes. An overlay larger than
        // the base gets a negative offset and is cut off at the edges.
        int height = centerImg.getHeight();
        // 构造拼接后的最终图片
        Bitmap bitmap = Bitmap.createBitmap(centerImg.getWidth(),
                height , centerImg.getConfig());
        // 画布对象，基于缓冲区
        Canvas canvas = new Canvas(bitmap);
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        canvas.drawBitmap(centerImg, new Matrix(), null);
        canvas.drawBitmap(overlay,(canvasWidth - overlay.getWidth())/2,(canvasHeight - overlay.getHeight())/2,null);
        return bitmap;
    }

    /**
     * Builds the bottom dialog only on the first call, and later calls show the same instance
     * again.
     */
    private void share() {
        if (openShareDialog == null) {
            openShareDialog = new OpenShareDialog(this, R.style.dialog_bottom_to_center);
        }
        openShareDialog.show();
    }

    /**
     * Captures ly_invite from its drawing cache and writes it as aoqu_share.png at the root of
     * external storage. It then opens the Umeng share panel with the same bitmap. Any error while
     * writing the file is swallowed, so the panel still opens.
     */
    private void screenshot() {//截取布局并分享
        View view = findViewById(R.id.ly_invite);
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap != null) {
            try {
                // 图片文件路径
                String imagePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "aoqu_share.png";
                File file = new File(imagePath);
                FileOutputStream os = new FileOutputStream(file);
                // The quality value has no effect for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.flush();
                os.close();
            } catch (Exception e) {
            }
        }
        // The panel lists five targets: QQ, WeChat, WeChat Moments, Qzone and WeChat Favorites.
        // Every callback is empty, so the outcome of the share is not acted on here.
        UMImage image = new UMImage(InviteActivity.this, bitmap);
        new ShareAction(InviteActivity.this)
                .setDisplayList(
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.WEIXIN_FAVORITE
                )
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .open();
    }
}
