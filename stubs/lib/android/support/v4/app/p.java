// Stand-in for the support library's fragment transaction: hands on to android.app.FragmentTransaction.
package android.support.v4.app;

import android.app.FragmentTransaction;

public class p {
    private final FragmentTransaction transaction;

    p(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public p a(int containerViewId, h fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public int b() {
        return transaction.commit();
    }
}
