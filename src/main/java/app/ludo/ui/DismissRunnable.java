package app.ludo.ui;

/**
 * Posted by MatchListListener to close the match-list progress dialog after a delay.
 */
public final class DismissRunnable implements Runnable {
    public final MatchListListener switching_field;

    public DismissRunnable(MatchListListener matchListListener) {
        this.switching_field = matchListListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.switching_field.activity.progressDialog.dismiss();
    }
}
