/*
 * Holds one catch record of another player as Gson reads it from JSON, pairing a game's image and
 * name with a record id, a time and a catch count. The adapter shows the image, name and time of
 * each record, and the fragment reads the count from the first record only.
 */
package com.ellatra.aoquwawa.ui.playerinfo.model;

import com.google.gson.annotations.SerializedName;

public class PlayRecordCatches {

    /**
     * Gson matches on the annotated key, not the field name, so each annotation must keep the key
     * the server sends.
     */
    @SerializedName("img")
    private String gameImage;
    @SerializedName("name")
    private String gameName;
    @SerializedName("play_records_id")
    private int playRecordsId;
    /**
     * Kept as a long; the adapter turns it into a String before formatting it.
     */
    @SerializedName("time")
    private long time;
    @SerializedName("cnt")
    private int totalCatches;


    public String getGameImage() {
        return gameImage;
    }

    public String getGameName() {
        return gameName;
    }

    public int getPlayRecordsId() {
        return playRecordsId;
    }

    public long getTime() {
        return time;
    }

    public int getTotalCatches() {
        return totalCatches;
    }

    public void setGameImage(String gameImage) {
        this.gameImage = gameImage;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setPlayRecordsId(int playRecordsId) {
        this.playRecordsId = playRecordsId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTotalCatches(int totalCatches) {
        this.totalCatches = totalCatches;
    }
}
