/*
 * Runnable that hides the WebPayFragment_ tip when it runs.
 */
package com.jalsatix.mall.mallfragment;

class WebPayDelayedTask implements Runnable {
final WebPayFragment_ fragment;

WebPayDelayedTask(WebPayFragment_ fragment) {
	this.fragment = fragment;
}

@Override
public void run() {
	fragment.hideTip();
}
}
