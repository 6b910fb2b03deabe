/*
 * Holds a room status update read by Gson: the watcher count and avatars, a queue of users, and a
 * timer. The queue queries find a user by comparing the given id, ignoring case, with
 * String.valueOf of each entry's getUserId. A null or empty queue counts as having nobody in it.
 */
package quasalio;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateRoomInfo {

    @SerializedName("userid")
    private String userId;

    @SerializedName("usersCount")
    private String watchingUserCounts;

    @SerializedName("formatHeadImgs")
    private List<UserInfoWatching> watchingUsers;

    @SerializedName("queueUserImgs")
    private List<UserInfoQueue> queueUsers;

    @SerializedName("timer")
    private int timer;

    // 1-based position of the user in the queue, or -1 if not queued
    public int getPositionInQueue(@NonNull String userId) {
        if (!CollectionUtils.isEmpty(this.queueUsers)) {
            for (int position = 0; position < queueUsers.size(); position++) {
                // String.valueOf turns whatever getUserId returns into text, so the match is
                // always a string comparison that ignores case.
                String uid = String.valueOf(queueUsers.get(position).getUserId());
                if (userId.equalsIgnoreCase(uid)) {
                    // The scan runs in list order and returns at the first match; for example, a
                    // match at index 2 returns 3, and an id that appears twice reports its earlier
                    // position.
                    return position + 1;
                }
            }
        }
        return -1;
    }

    public List<UserInfoQueue> getQueueUsers() {
        return queueUsers;
    }

    /**
     * The count comes from the queue list itself, not from a decoded field; a null or empty list
     * gives "0".
     */
    public String getQueueUsersCounts() {
        if (!CollectionUtils.isEmpty(this.queueUsers)) {
            return String.valueOf(queueUsers.size());
        }
        return String.valueOf(0);
    }

    public int getTimer() {
        return timer;
    }

    public String getUserId() {
        return userId;
    }

    public String getWatchingUserCounts() {
        return watchingUserCounts;
    }

    /**
     * This returns the same string as getWatchingUserCounts, which is the value of the JSON key
     * usersCount.
     */
    public String getUsersCount() {
        return watchingUserCounts;
    }

    public List<UserInfoWatching> getWatchingUsers() {
        return watchingUsers;
    }

    /**
     * Only the head of the queue is checked; a null userId or a null or empty queue returns false
     * instead of throwing.
     */
    public boolean isFirstUserInQueueTurn(String userId) {
        if (userId != null && !CollectionUtils.isEmpty(this.queueUsers)) {
            String uid = String.valueOf(queueUsers.get(0).getUserId());
            return uid.equalsIgnoreCase(userId);
        }
        return false;
    }

    /**
     * This uses the same matching rule as getPositionInQueue but only reports whether a match
     * exists; userId must not be null because equalsIgnoreCase is called on it.
     */
    public boolean isWaitingInQueue(@NonNull String userId) {
        if (!CollectionUtils.isEmpty(this.queueUsers)) {
            for (UserInfoQueue userInfoQueue : queueUsers) {
                String uid = String.valueOf(userInfoQueue.getUserId());
                if (userId.equalsIgnoreCase(uid)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setQueueUsers(List<UserInfoQueue> queueUsers) {
        this.queueUsers = queueUsers;
    }

    public void setTimer(int timer) {
        this.timer = timer;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWatchingUserCounts(String watchingUserCounts) {
        this.watchingUserCounts = watchingUserCounts;
    }

    public void setWatchingUsers(List<UserInfoWatching> watchingUsers) {
        this.watchingUsers = watchingUsers;
    }

    /**
     * One watcher's avatar; iden marks the one playing.
     */
    public static class FormatHeadImgsBean {
        private String headimg;
        private int iden;

        public String getHeadimg() {
            return headimg;
        }

        public int getIden() {
            return iden;
        }
    }
}
