// Stand-in for ToggleButton's OnToggleChanged (ProGuard name com.zcw.togglebutton.e): told the new state
// when the user toggles.
package com.zcw.togglebutton;

public interface e {

	void onToggle(boolean on);
}
