/*
 * Wraps a MessageModel so it can travel in an Android Parcel, copying all twenty of its private
 * fields by reflection through Parceler's InjectionUtil. write and read mirror each other: each
 * first handles an int identity key from an IdentityCollection, so an instance already seen in the
 * same pass is written as just its key and read back as the same object. The parcel carries no
 * field names, so fields must be read in exactly the order they are written. writeToParcel and the
 * CREATOR each start a fresh IdentityCollection, so keys only mean something within one parcel.
 */
package com.ellatra.aoquwawa.refactor.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessageModel$$Parcelable implements Parcelable, ParcelWrapper<MessageModel> {

    /**
     * Android looks up this static field to rebuild the wrapper on the receiving side; each
     * createFromParcel call decodes one MessageModel with its own empty identity map.
     */
    public static final MessageModel$$Parcelable.Creator<MessageModel$$Parcelable> CREATOR = new MessageModel$$Parcelable.Creator<MessageModel$$Parcelable>() {
        public MessageModel$$Parcelable createFromParcel(Parcel parcel) {
            return new MessageModel$$Parcelable(MessageModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        // Required by Parcelable for typed arrays; every slot starts out null.
        public MessageModel$$Parcelable[] newArray(int size) {
            return new MessageModel$$Parcelable[size];
        }
    };
    /**
     * The wrapped instance; getParcel returns it unchanged and writeToParcel serializes it.
     */
    private MessageModel messageModel$$0;

    public MessageModel$$Parcelable(MessageModel model) {
        this.messageModel$$0 = model;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.messageModel$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Always emits an int key first. If the model already has a key (getKey is not -1), only that
     * key is written, so a shared or cyclic reference costs one int; otherwise put assigns a new
     * key, which is written, followed by every field.
     */
    public static void write(MessageModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(model);
        if(key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(model));
            parcel.writeString(InjectionUtil.getField(String.class, MessageModel.class, model, "classify"));
            parcel.writeString(InjectionUtil.getField(String.class, MessageModel.class, model, "appeal_id"));
            parcel.writeString(InjectionUtil.getField(String.class, MessageModel.class, model, "reward_type"));
            parcel.writeString(InjectionUtil.getField(String.class, MessageModel.class, model, "ord_id"));
            parcel.writeString(InjectionUtil.getField(String.class, MessageModel.class, model, "expiry_date"));
            parcel.writeString(InjectionUtil.getField(String.class, MessageModel.class, model, "reward_exist"));
            // type and user_id are float fields and msg_id is an int, so they are unboxed and go
            // through writeFloat and writeInt; the other seventeen fields are Strings, which
            // writeString also accepts when null.
            parcel.writeFloat(InjectionUtil.getField(float.class, MessageModel.class, model, "type").floatValue());
            parcel.writeString(InjectionUtil.getField(String.class, MessageModel.class, model, "title"));
            parcel.writeString(InjectionUtil.getField(String.class, MessageModel.class, model, "gold_amount"));
            parcel.writeString(InjectionUtil.getField(String.class, MessageModel.class, model, "content"));
            parcel.writeString(InjectionUtil.getField(String.class, MessageModel.class, model, "msg_from"));
            parcel.writeString(InjectionUtil.getField(String.class, MessageModel.class, model, "silver_amount"));
            parcel.writeFloat(InjectionUtil.getField(float.class, MessageModel.class, model, "user_id").floatValue());
            parcel.writeString(InjectionUtil.getField(String.class, MessageModel.class, model, "suggest_id"));
            parcel.writeString(InjectionUtil.getField(String.class, MessageModel.class, model, "ticket_amount"));
            parcel.writeString(InjectionUtil.getField(String.class, MessageModel.class, model, "time"));
            parcel.writeString(InjectionUtil.getField(String.class, MessageModel.class, model, "state"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, MessageModel.class, model, "msg_id").intValue());
            parcel.writeString(InjectionUtil.getField(String.class, MessageModel.class, model, "claimStatus"));
            parcel.writeString(InjectionUtil.getField(String.class, MessageModel.class, model, "status"));
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public MessageModel getParcel() {
        return this.messageModel$$0;
    }

    /**
     * Reads the key first. A key already in the map returns the stored instance, unless that key
     * is still only reserved, which is treated as an instance loop and aborts with
     * ParcelerRuntimeException.
     */
    public static MessageModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        MessageModel model;
        if(identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                model = (MessageModel)identityMap.get(identity);
            }
        } else {
            // The empty instance is stored under a reserved slot before any field is read, then
            // filled in the same order write used, and finally also recorded under the key read
            // from the parcel.
            int reservation = identityMap.reserve();
            model = new MessageModel();
            identityMap.put(reservation, model);
            InjectionUtil.setField(MessageModel.class, model, "classify", parcel.readString());
            InjectionUtil.setField(MessageModel.class, model, "appeal_id", parcel.readString());
            InjectionUtil.setField(MessageModel.class, model, "reward_type", parcel.readString());
            InjectionUtil.setField(MessageModel.class, model, "ord_id", parcel.readString());
            InjectionUtil.setField(MessageModel.class, model, "expiry_date", parcel.readString());
            InjectionUtil.setField(MessageModel.class, model, "reward_exist", parcel.readString());
            // readFloat and readInt here must line up with writeFloat and writeInt at the same
            // positions; changing one field's order or type on only one side shifts every later
            // value.
            InjectionUtil.setField(MessageModel.class, model, "type", parcel.readFloat());
            InjectionUtil.setField(MessageModel.class, model, "title", parcel.readString());
            InjectionUtil.setField(MessageModel.class, model, "gold_amount", parcel.readString());
            InjectionUtil.setField(MessageModel.class, model, "content", parcel.readString());
            InjectionUtil.setField(MessageModel.class, model, "msg_from", parcel.readString());
            InjectionUtil.setField(MessageModel.class, model, "silver_amount", parcel.readString());
            InjectionUtil.setField(MessageModel.class, model, "user_id", parcel.readFloat());
            InjectionUtil.setField(MessageModel.class, model, "suggest_id", parcel.readString());
            InjectionUtil.setField(MessageModel.class, model, "ticket_amount", parcel.readString());
            InjectionUtil.setField(MessageModel.class, model, "time", parcel.readString());
            InjectionUtil.setField(MessageModel.class, model, "state", parcel.readString());
            InjectionUtil.setField(MessageModel.class, model, "msg_id", parcel.readInt());
            InjectionUtil.setField(MessageModel.class, model, "claimStatus", parcel.readString());
            InjectionUtil.setField(MessageModel.class, model, "status", parcel.readString());
            identityMap.put(identity, model);
        }

        return model;
    }
}
