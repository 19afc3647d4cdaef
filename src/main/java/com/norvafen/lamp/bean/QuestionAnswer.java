package com.norvafen.lamp.bean;

/**
 * One answer option: its id is sent on submit, and the title is its text.
 */
public class QuestionAnswer {

	public String id, title;

	public String getId() { return id; }
	public String getTitle() { return title; }
}
