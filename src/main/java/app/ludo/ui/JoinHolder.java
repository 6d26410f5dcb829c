/*
 * Pairs two RoomAdapter row holders for JoinStatusListener. RoomAdapter passes the same holder for
 * both, so both fields can name one row.
 */
package app.ludo.ui;

/**
 * The row views that JoinStatusListener sets: the join button's row and the joined state's row.
 */
public final class JoinHolder {
    public final RoomAdapter.ViewHolder joinRoom;
    public final RoomAdapter.ViewHolder joinedRoom;

    public JoinHolder(RoomAdapter.ViewHolder joinRoom, RoomAdapter.ViewHolder joinedRoom) {
        this.joinRoom = joinRoom;
        this.joinedRoom = joinedRoom;
    }
}
