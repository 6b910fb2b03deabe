package com.ellatra.aoquwawa;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers of the screens: number and date text, screen size, image loading.
 */
public class Common {

    /**
     * Groups the digits of a number by thousands ("1234567" gives "1,234,567"); empty text gives
     * "0", other text is given back as it is.
     */
    public static String addComma(String number) {
        if (TextUtils.isEmpty(number)) {
            return "0";
        }
        try {
            return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US))
                    .format(new BigDecimal(number.trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * Epoch milliseconds as text to "yyyy-MM-dd HH:mm"; other text is given back as it is.
     */
    public static String dateFormat(String millis) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Whether the device has a hardware H.264 decoder (software decoders are named OMX.google.*
     * or c2.android.*).
     */
    public static boolean isSupportMediaCodecHardDecoder() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            String name = info.getName();
            if (name.startsWith("OMX.google.") || name.startsWith("c2.android.")) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if ("video/avc".equalsIgnoreCase(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void glide(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void glide1(ImageView imageView, String url) {
        Glide.with(imageView).load(url).fitCenter().into(imageView);
    }

    public static void glideimage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).placeholder(R.mipmap.default_picture).into(imageView);
    }

    public static void glideMachine(ImageView imageView, String url) {
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }

    /**
     * The picture shown over a room's video until the stream plays.
     */
    public static void glideVideoUrl(ImageView imageView, String url) {
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }
}
