/* Stand-in for the game's own activity (the game is the host program that loads this SDK): it only joins the SDK in. */
package com.zsfz.ndnzq.vivo;

import android.app.Activity;
import android.os.Bundle;

import com.cg.McSdkManager;

public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        McSdkManager.getInstance().activityInit(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        McSdkManager.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        McSdkManager.getInstance().onPause();
    }
}
