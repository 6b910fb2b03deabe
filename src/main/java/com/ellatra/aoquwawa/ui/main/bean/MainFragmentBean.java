package com.ellatra.aoquwawa.ui.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Home index data: banner notices and the announcement pages.
 */
public class MainFragmentBean {

    @SerializedName("notice")
    private List<NoticeBean> notice;
    @SerializedName("announcement")
    private ArrayList<NoticeBean> announcement;

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public ArrayList<NoticeBean> getAnnouncement() {
        return announcement;
    }

    public static class NoticeBean implements Parcelable {

        @SerializedName("img_url")
        private String img_url;
        @SerializedName("title")
        private String title;
        @SerializedName("target_url")
        private String targetUrl;

        protected NoticeBean(Parcel in) {
            img_url = in.readString();
            title = in.readString();
            targetUrl = in.readString();
        }

        public static final Creator<NoticeBean> CREATOR = new Creator<NoticeBean>() {
            @Override
            public NoticeBean createFromParcel(Parcel in) {
                return new NoticeBean(in);
            }

            @Override
            public NoticeBean[] newArray(int size) {
                return new NoticeBean[size];
            }
        };

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(img_url);
            dest.writeString(title);
            dest.writeString(targetUrl);
        }
    }

    public static class NavArrBean {

        @SerializedName("name")
        private String name;
        @SerializedName("class_img")
        private String class_img;

        public String getName() {
            return name;
        }

        public String getClass_img() {
            return class_img;
        }
    }
}
