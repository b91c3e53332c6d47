package com.lm.wsq.base;

import android.support.v4.app.Fragment;

import com.lm.wsq.widget.toast.Toast;

public class BaseFragment extends Fragment {
    public void showToast(String msg){
        // Uses the application context. getContext() returns null once the fragment is detached.
        Toast.makeText(getContext().getApplicationContext(),msg,5000).show();
    }
}
