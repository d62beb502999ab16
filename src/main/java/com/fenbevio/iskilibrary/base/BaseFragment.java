package com.fenbevio.iskilibrary.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the library's fragments. context and resources are set once attached, extras (the
 * fragment arguments) in onCreate, and onPrepared is called each time the view has been created.
 */
public class BaseFragment extends Fragment {
    protected Context context;
    protected Bundle extras;
    protected Resources resources;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Never cleared on detach, so it points to the last host the fragment was attached to.
        this.context = context;
        this.resources = context.getResources();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was created without arguments.
        extras = getArguments();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so subclasses may look up views there; it runs again each
        // time the view is recreated.
        onPrepared();
    }

    /**
     * Called once the fragment's view exists; subclasses set up their content here.
     */
    public void onPrepared() {
    }
}
