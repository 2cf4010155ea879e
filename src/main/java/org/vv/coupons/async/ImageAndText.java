/*
 * Holds a picture URL and its caption, the item that the image list adapter binds to each row.
 */
package org.vv.coupons.async;

public class ImageAndText {
	private String imageUrl;
	private String text;

	public ImageAndText(String imageUrl, String text) {
		this.imageUrl = imageUrl;
		this.text = text;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getText() {
		return text;
	}
}
