/*
 * Holds the results gathered for one video as a mutable bean that JAXB can marshal under the root
 * element VideoInsights. Labels, keywords and sentiments each map a string key to the list of
 * Appearance entries for that key, while faces, brands and speech text are plain lists. Each
 * setter stores the reference it is given, so a caller that keeps changing a map or list
 * afterwards also changes what this object returns.
 */
package com.weldero.mediaanalysis.video;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "VideoInsights")
public class VideoInsights implements Cloneable, Serializable
{
	private String name;
	private Integer duration;
	/**
	 * No field is initialised, so any getter may return null until its setter has run, and readers
	 * should check before iterating.
	 */
	private Map<String, List<Appearance>> labels;
	private Map<String, List<Appearance>> keywords;
	private Map<String, List<Appearance>> sentiments;
	private List<VideoFaceInfo> faces;
	private List<VideoBrandInfo> brands;
	private List<VideoSpeechText> speechText;
	
	public String getName()
	{
		return name;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public Integer getDuration()
	{
		return duration;
	}
	
	public void setDuration(Integer duration) {
		this.duration = duration;
	}
	
	public Map<String, List<Appearance>> getLabels() {
		return labels;
	}
	
	public void setLabels(Map<String, List<Appearance>> labels) {
		this.labels = labels;
	}
	
	public Map<String, List<Appearance>> getKeywords()
	{
		return keywords;
	}
	
	public void setKeywords(Map<String, List<Appearance>> keywords)
	{
		this.keywords = keywords;
	}
	
	public Map<String, List<Appearance>> getSentiments() {
		return sentiments;
	}
	
	public void setSentiments(Map<String, List<Appearance>> sentiments) {
		this.sentiments = sentiments;
	}
	
	public List<VideoFaceInfo> getFaces() {
		return faces;
	}

	public void setFaces(List<VideoFaceInfo> faces) {
		this.faces = faces;
	}

	public List<VideoBrandInfo> getBrands()
	{
		return brands;
	}
	
	public void setBrands(List<VideoBrandInfo> brands)
	{
		this.brands = brands;
	}
	
	public List<VideoSpeechText> getSpeechText() {
		return speechText;
	}
	
	public void setSpeechText(List<VideoSpeechText> speechText) {
		this.speechText = speechText;
	}

}
