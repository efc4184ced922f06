/*
 * Caches one comment row's views so recycled rows skip lookups.
 */
package com.jalsatix.mall.adapter;

import android.widget.Button;
import android.widget.TextView;

class CommentHolder {
    TextView name;
    TextView num;
    TextView time;
    Button commentButton;
}
