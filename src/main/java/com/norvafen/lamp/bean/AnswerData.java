/*
 * Gson model of the question data: counters, reward and ad settings, and the current checkpoint.
 * Fields are public and named after the JSON keys, so renaming one breaks parsing. Flags such as
 * box_enabled are strings in which "1" means on, as UserManager reads it.
 */
package com.norvafen.lamp.bean;

import java.util.List;

public class AnswerData {

	public String correct_continuity_num, correct_all_num, reward_video_coin, reward_video_money, play_ad_type, filter_ad, filter_insert_ad, conversion_tips, suspend_play_ad_txt, box_enabled;
	public CheckpointBean checkpoint;

	public String getCorrect_continuity_num() { return correct_continuity_num; }
	public String getCorrect_all_num() { return correct_all_num; }
	public String getReward_video_coin() { return reward_video_coin; }
	public String getReward_video_money() { return reward_video_money; }
	public String getPlay_ad_type() { return play_ad_type; }
	public String getFilter_ad() { return filter_ad; }
	public String getFilter_insert_ad() { return filter_insert_ad; }
	public String getConversion_tips() { return conversion_tips; }
	public String getSuspend_play_ad_txt() { return suspend_play_ad_txt; }
	public String getBox_enabled() { return box_enabled; }
	public CheckpointBean getCheckpoint() { return checkpoint; }

	/**
	 * The current checkpoint: its id is submitted with the chosen option's id, and AnswerView
	 * shows the first two entries of answer as the two options.
	 */
	public static class CheckpointBean {

		public String id;
		public String question;
		public List<QuestionAnswer> answer;

		public String getId() { return id; }
		public String getQuestion() { return question; }
		public List<QuestionAnswer> getAnswer() { return answer; }
	}
}
