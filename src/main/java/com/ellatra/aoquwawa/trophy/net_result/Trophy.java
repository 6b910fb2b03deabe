/*
 * Describes one prize entry. Gson fills it from the SerializedName keys, and it moves between
 * Android components as a Parcelable. Most fields are fixed after construction; only type,
 * checknum and ischeck have setters, which makes them the per-item state a screen can change. The
 * parcel constructor reads fields in the same order writeToParcel writes them, so any new field
 * must be added to both at the same position.
 */
package com.ellatra.aoquwawa.trophy.net_result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Trophy implements Parcelable {

    /**
     * type
     */
    @SerializedName("type")
    private int type;

    /**
     * id
     */
    @SerializedName("id")
    private String id;

    /**
     * user_id
     */
    @SerializedName("user_id")
    private String user_id;

    /**
     * good_id
     */
    @SerializedName("good_id")
    private String good_id;

    /**
     * total
     */
    @SerializedName("total")
    private int total;

    /**
     * change_num
     */
    @SerializedName("change_num")
    private int change_num;

    /**
     * name
     */
    @SerializedName("name")
    private String name;

    /**
     * img
     */
    @SerializedName("img")
    private String img;

    /**
     * change_coins
     */
    @SerializedName("change_coins")
    private int change_coins;

    /**
     * sum
     */
    @SerializedName("sum")
    private String sum;

    /**
     * change_score
     */
    @SerializedName("change_score")
    private int change_score;

    /**
     ischeck
     */
    @SerializedName("ischeck")
    private boolean ischeck;

    /**
     * 数量
     */
    @SerializedName("checknum")
    private int checknum;

    /**
     * description
     */
    @SerializedName("description")
    private List<String> description;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * checknum and type are carried through parcels, but the public constructor never sets them,
     * so objects built with it hold 0 until a setter runs.
     */
    public int getChecknum() {
        return checknum;
    }

    public void setChecknum(int checknum) {
        this.checknum = checknum;
    }
    /**
     * Leaves type, ischeck, checknum and description at Java defaults (0, false, 0, null); of the
     * two constructors shown, only the parcel one fills all fourteen fields.
     */
    public Trophy(String id, String user_id, String good_id, int total, int change_num, String name, String img, int change_coins, String sum, int change_score) {
        this.id = id;
        this.user_id = user_id;
        this.good_id = good_id;
        this.total = total;
        this.change_num = change_num;
        this.name = name;
        this.img = img;
        this.change_coins = change_coins;
        this.sum = sum;
        this.change_score = change_score;
    }

    public List<String> getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getGood_id() {
        return good_id;
    }

    public int getTotal() {
        return total;
    }

    public int getChange_num() {
        return change_num;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getChange_coins() {
        return change_coins;
    }

    public int getChange_score() {
        return change_score;
    }

    public String getSum() {
        return sum;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Reads in exactly the order writeToParcel writes: the ten constructor fields, then type,
     * ischeck, checknum and description. Reordering or inserting a field on one side only would
     * shift every later read onto the wrong value.
     */
    protected Trophy(Parcel in) {
        id = in.readString();
        user_id = in.readString();
        good_id = in.readString();
        total = in.readInt();
        change_num = in.readInt();
        name = in.readString();
        img = in.readString();
        change_coins = in.readInt();
        sum = in.readString();
        change_score = in.readInt();
        type = in.readInt();
        // The flag travels as one byte; writeToParcel sends 1 or 0, and any nonzero byte reads
        // back as true.
        ischeck = in.readByte() != 0;
        checknum = in.readInt();
        // A null list written by writeStringList comes back as null here; otherwise it comes back
        // as a new ArrayList.
        description = in.createStringArrayList();
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds Trophy objects, for
     * example from an Intent's parcelable list extra.
     */
    public static final Creator<Trophy> CREATOR = new Creator<Trophy>() {
        @Override
        public Trophy createFromParcel(Parcel in) {
            return new Trophy(in);
        }

        @Override
        public Trophy[] newArray(int size) {
            return new Trophy[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(user_id);
        dest.writeString(good_id);
        dest.writeInt(total);
        dest.writeInt(change_num);
        dest.writeString(name);
        dest.writeString(img);
        dest.writeInt(change_coins);
        dest.writeString(sum);
        dest.writeInt(change_score);
        dest.writeInt(type);
        dest.writeByte((byte) (ischeck ? 1 : 0));
        dest.writeInt(checknum);
        dest.writeStringList(description);
    }
}
