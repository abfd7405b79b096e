// Stand-in for the support library's fragment, under the name the app calls: hands on to android.app.Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h extends Fragment {

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public void q() {
    }

    @Override
    public void onResume() {
        super.onResume();
        q();
    }

    public final Activity i() {
        return getActivity();
    }

    public final Context j() {
        return getActivity();
    }

    public final Resources k() {
        return getResources();
    }

    public final m l() {
        return new m(getFragmentManager());
    }

    public final m n() {
        return new m(getChildFragmentManager());
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
