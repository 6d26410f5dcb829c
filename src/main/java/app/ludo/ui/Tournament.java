/*
 * Holds one tournament row as plain strings, all shown unparsed by TournamentAdapter.
 */
package app.ludo.ui;

/**
 * One tournament row, as TournamentListListener reads it from the server.
 */
public final class Tournament {
    public String name;
    public String time;
    public String prizePool;
    public String entryFee;
    public String type;
    public String map;
}
