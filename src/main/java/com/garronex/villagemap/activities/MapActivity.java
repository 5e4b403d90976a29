// PLACEHOLDER (compile only): replaced by a helper's branch.
package com.garronex.villagemap.activities;

import android.os.Bundle;

public class MapActivity extends BaseActivity {
    @Override protected int getContentView() { return 0; }
    @Override protected void initUi() { }
    @Override protected void setUi(Bundle savedInstanceState) { }
}
