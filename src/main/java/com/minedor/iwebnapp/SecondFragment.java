/*
 * Shows the second screen of a navigation graph, with one button that returns to the first
 * fragment through the graph's action for that move.
 */
package com.minedor.iwebnapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

public class SecondFragment extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_second, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.button_second).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // findNavController searches up to the enclosing NavHostFragment, so this
                    // fragment must sit inside one, or the call throws before any navigation
                    // happens.
                    NavHostFragment.findNavController(SecondFragment.this)
                            .navigate(R.id.action_SecondFragment_to_FirstFragment);
                }
        });
    }
}
