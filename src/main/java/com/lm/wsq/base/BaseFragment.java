/*
 * Base fragment that splits view setup into two hooks: createView builds the view in onCreateView,
 * then initView receives it in onViewCreated, so subclasses override these instead of the
 * lifecycle methods.
 */
package com.lm.wsq.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.wsq.widget.toast.Toast;

public class BaseFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With the default null the fragment has no view, so onViewCreated and initView are not
        // called.
        return null;
    }

    public void initView(View view, Bundle savedInstanceState) {
    }

    public void showToast(String msg){
        Toast.makeText(getContext().getApplicationContext(),msg,5000).show();
    }
}
