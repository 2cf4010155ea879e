/*
 * Holds one dish's data: an id, a title, the recipe text, two image strings and a list of step
 * maps. It has plain getters and setters with no checks. steps starts as an empty list.
 */
package org.vv.vo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Dish {
	private String id;
	private String title;
	private String menu;
	private String lImg;
	private String sImg;
	private List<Map<String, String>> steps = new ArrayList<Map<String, String>>();

	public String getId() {
		return id;
	}

	public String getMenu() {
		return menu;
	}

	/**
	 * Returns the stored list itself, so changes callers make to it change this dish.
	 */
	public List<Map<String, String>> getSteps() {
		return steps;
	}

	public String getTitle() {
		return title;
	}

	public String getlImg() {
		return lImg;
	}

	public String getsImg() {
		return sImg;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}

	public void setSteps(List<Map<String, String>> steps) {
		this.steps = steps;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setlImg(String lImg) {
		this.lImg = lImg;
	}

	public void setsImg(String sImg) {
		this.sImg = sImg;
	}
}
