package com.zalbelia.truco.model;

/**
 * One entry of the side drawer: its icon and its title.
 */
public class ItemSlideMenu {

	private int imgId;
	private String title;

	public ItemSlideMenu(int imgId, String title) {
		this.imgId = imgId;
		this.title = title;
	}

	public int getImgId() {
		return imgId;
	}

	public String getTitle() {
		return title;
	}
}
