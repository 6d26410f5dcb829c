/*
 * Holds one match row as plain strings. RoomAdapter parses playerJoin and playerNeed as integers,
 * so they must be decimal text.
 */
package app.ludo.ui;

/**
 * One match row of the match list, as MatchListListener reads it from the server.
 */
public final class Match {
    public String matchName;
    public String time;
    public String prizePool;
    public String entryFee;
    public String type;
    public String map;
    public String playerNeed;
    public String playerJoin;
    public String romId;
}
