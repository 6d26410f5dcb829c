/*
 * Wraps WalletActivity.refreshWallet in a Runnable so the refresh can be scheduled, for example
 * through a Handler.
 */
package app.ludo.ui;

import com.mr.ludono1.WalletActivity;

public final class WalletRefreshRunnable implements Runnable {
    public final WalletActivity wallet;

    public WalletRefreshRunnable(WalletActivity walletActivity) {
        this.wallet = walletActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.wallet.refreshWallet();
    }
}
