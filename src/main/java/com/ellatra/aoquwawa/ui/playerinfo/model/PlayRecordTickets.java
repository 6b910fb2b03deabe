/*
 * Holds one ticket record of another player as Gson reads it from the ticket endpoint's JSON. It
 * has the same image, name, id and time fields as a catch record, plus a ticket count for this
 * record and a total.
 */
package com.ellatra.aoquwawa.ui.playerinfo.model;

import com.google.gson.annotations.SerializedName;

public class PlayRecordTickets {

    @SerializedName("img")
    private String gameImage;
    @SerializedName("name")
    private String gameName;
    @SerializedName("play_records_id")
    private int playRecordsId;
    /**
     * Ticket count of this single record, sent beside the total, which arrives under the
     * camel-case key totalTicket while the id uses the snake-case key play_records_id.
     */
    @SerializedName("ticket")
    private int ticket;
    @SerializedName("time")
    private long time;
    @SerializedName("totalTicket")
    private int totalTickets;

    public String getGameImage() {
        return gameImage;
    }

    public String getGameName() {
        return gameName;
    }

    public int getPlayRecordsId() {
        return playRecordsId;
    }

    public int getTicket() {
        return ticket;
    }

    public long getTime() {
        return time;
    }

    public int getTotalTickets() {
        return totalTickets;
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

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTotalTickets(int totalTickets) {
        this.totalTickets = totalTickets;
    }
}
