package com.fenbevio.iskilibrary.custom.view;

import androidx.fragment.app.Fragment;

import com.fenbevio.iskilibrary.web.view.WebFragment;

/**
 * A page of the library's custom content, as the tabs screen knows it: told when it becomes
 * visible, and back goes back in its login web screen first. This program holds no custom content,
 * so nothing makes one.
 */
public class CustomFragment extends Fragment {
    private WebFragment webFragmentLoginScreen;

    /**
     * May return null; callers check it before going back in the login web screen.
     */
    public WebFragment getWebFragmentLoginScreen() {
        return webFragmentLoginScreen;
    }
}
