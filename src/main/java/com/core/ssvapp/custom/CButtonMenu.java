/*
 * A compound LinearLayout that shows a title and an icon, read from the CButtonMenu XML attributes
 * and placed into an inflated menu-button layout. Every constructor funnels into init, which reads
 * both attributes, recycles the TypedArray, then inflates the child layout and fills its text and
 * image views. setTitle can later replace the text and returns the view so calls can be chained.
 */
package com.core.ssvapp.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.ssvapp.R;

public class CButtonMenu extends LinearLayout {
	TextView titleTxt;
	ImageView iconImageView;

	public CButtonMenu(Context context) {
		super(context);
		init(context,null);
	}

	public CButtonMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context,attrs);
	}

	public CButtonMenu(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context,attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public CButtonMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context,attrs);
	}

	/**
	 * Shared by all four constructors; the one-argument constructor passes a null attrs, so title
	 * and icon then hold only what the theme supplies, possibly null.
	 */
	private void init(Context context,AttributeSet attrs) {
		// load attributes
		TypedArray a = context.getTheme().obtainStyledAttributes(
				attrs,
				R.styleable.CButtonMenu,
				0, 0);

		String title;
		Drawable icon;
		try {
			// styleable indices: 1 = title, 0 = icon
			title = a.getString(1);
			icon = a.getDrawable(0);
		} finally {
			// Recycling in finally returns the TypedArray even if a read throws; the values were
			// already copied into locals, so nothing reads the array afterwards.
			a.recycle();
		}

		// populate view
		View v = inflate(context, R.layout.layout_button_menu, this);
		titleTxt = (TextView) v.findViewById(R.id.btn_menu_text);
		iconImageView = (ImageView) v.findViewById(R.id.btn_menu_icon);

		titleTxt.setText(title);
		// The icon is set as the image view's background rather than its image source; a null icon
		// leaves it with no background.
		iconImageView.setBackground(icon);

	}

	public void OnClick(){

	}

	/**
	 * Depends on titleTxt, which every constructor sets through init before this can be called.
	 */
	public CButtonMenu setTitle(String text){
		titleTxt.setText(text);
		return  this;
	}



}
