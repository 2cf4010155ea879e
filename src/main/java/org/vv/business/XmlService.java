/*
 * Loads dishes from an XML resource into a lazily created singleton and serves them as maps in
 * pages of six. init parses every cake element into a Dish with its step maps, then loadData
 * derives the total and the page count, so init must run before any paging call. Each init appends
 * to the existing list; reset clears it and drops the instance so the next getInstance starts
 * fresh.
 */
package org.vv.business;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.vv.vo.Dish;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlService {
	private static XmlService instance = null;
	

	private int sizePerPage = 6;
	private int pageCount = 0;
	private int count = 0;
	private List<Dish> dishes = new ArrayList<Dish>();
	private XmlService(){
	}
	
	private void getAllDishes(String xmlName){
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		Document doc = null;
		try {
			DocumentBuilder builder = factory.newDocumentBuilder();
			// The file is read from the classpath under org/vv/data/, not from device storage.
			doc = builder.parse(getClass().getClassLoader().getResourceAsStream("org/vv/data/"+xmlName));
		} catch (ParserConfigurationException e1) {
			e1.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		NodeList list = doc.getElementsByTagName("cake");
		for (int i = 0; i < list.getLength(); i++) {
			Element element = (Element) list.item(i);
			String id = element.getAttribute("id");
			String title = element.getAttribute("title");
			String sImg = element.getAttribute("s_img");
			String lImg = element.getAttribute("l_img");
			// Only the first menu element's text is kept.
			String menu = element.getElementsByTagName("menu").item(0).getTextContent();
			
			Dish dish = new Dish();
			dish.setId(id);
			dish.setTitle(title);
			dish.setlImg(lImg);
			dish.setMenu(menu);
			dish.setsImg(sImg);
			
			List<Map<String, String>> steps = new ArrayList<Map<String,String>>();
			// getElementsByTagName searches all descendants, so steps at any depth under the cake
			// are collected, in document order.
			NodeList nodes = element.getElementsByTagName("step");
			for (int j = 0; j < nodes.getLength(); j++) {
				Element e = (Element) nodes.item(j);
				String sid = e.getAttribute("id");
				String c = e.getAttribute("c");
				String img = e.getAttribute("img");
				Map<String, String> map = new HashMap<String, String>();
				map.put("id", sid);
				map.put("c", c);
				map.put("img", img);
				steps.add(map);
			}
			dish.setSteps(steps);
			dishes.add(dish);
		}
	}
	
	public void reset(){
		dishes.clear();
		// Nulling the instance makes getInstance build a new object with zero counts.
		instance = null;
	}

	public static XmlService getInstance() {
		if (null == instance) {
			instance = new XmlService();
		}
		return instance;
	}
	
	public int getCount() {
		return count;
	}

	/**
	 * Pages are 1-based. With 14 dishes, page 2 has 12 ≤ 14 and takes indexes 6 to 11; page 3 has
	 * 18 > 14 and takes the remainder, 12 to 13.
	 */
	public List<Map<String,Object>> getListByPage(int pageIndex){
		List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
		if (pageIndex*sizePerPage <= count) {
			for (int i = (pageIndex - 1) * sizePerPage; i < sizePerPage * pageIndex; i++) {
				Dish dish = this.dishes.get(i);
				Map<String,Object> map = new HashMap<String,Object>();
				map.put("id", dish.getId());
				map.put("title", dish.getTitle());
				map.put("sImg", dish.getsImg());
				map.put("lImg", dish.getlImg());
				map.put("menu", dish.getMenu());
				map.put("steps", dish.getSteps());
				list.add(map);
			}
		} else {
			for (int i = (pageIndex - 1) * sizePerPage; i < count; i++) {
				Dish dish = this.dishes.get(i);
				Map<String,Object> map = new HashMap<String,Object>();
				map.put("id", dish.getId());
				map.put("title", dish.getTitle());
				map.put("sImg", dish.getsImg());
				map.put("lImg", dish.getlImg());
				map.put("menu", dish.getMenu());
				map.put("steps", dish.getSteps());
				list.add(map);
			}
		}
		return list;
	}

	public int getPageCount() {
		return pageCount;
	}


	public int getSizePerPage() {
		return sizePerPage;
	}

	public void init(String xmlName) {
		getAllDishes(xmlName);
		loadData();
	}
	
	public void loadData(){
		// 总页数
		count = dishes.size();
		// Rounds up: 14 dishes give 2 full pages plus 1 partial, so 3; 12 give exactly 2, and 0
		// give 0.
		if (count % sizePerPage == 0) {
			pageCount = count / sizePerPage;
		} else {
			pageCount = count / sizePerPage + 1;
		}
	}

}
