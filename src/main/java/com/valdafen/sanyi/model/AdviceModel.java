/*
 * Mutable holder for a message record whose field and accessor names use underscores, with a plain
 * getter and setter per field and no logic of its own. It holds much the same data as
 * AdviceInfoModel but without the reply list, and nothing here converts one into the other. The
 * types differ between the two: here master_id is an int, while last_modify_reply_date and
 * last_modify_reply_name are Object, so copying values across needs casts or conversion. Fields
 * never set keep the Java defaults, 0 for ints and null for references.
 */
package com.valdafen.sanyi.model;

public class AdviceModel {

    /**
     * Has no counterpart in AdviceInfoModel, so this value has nowhere to go when values are
     * copied across to that class.
     */
    private int rn;
    /**
     * Plain int set by the caller; no list of replies is kept here to check it against.
     */
    private int reply_count;
    private String add_date;
    private int state;
    private String title;
    private String forum_name;
    private int category_id;
    private String prosort_no;
    private int score;
    /**
     * Typed Object, unlike the other date fields, which are String, so callers must check the
     * runtime type before casting.
     */
    private Object last_modify_reply_date;
    private String add_name;
    private String audit_ip;
    private int add_user;
    private int id;
    private String create_date;
    private int attachment_id;
    /**
     * is_end, is_top and is_tuijian are ints with no range check.
     */
    private int is_end;
    private String content;
    private int forum_id;
    private String company_name;
    private int create_user_id;
    /**
     * An int here but Object in AdviceInfoModel; an unset value reads as 0, which cannot be told
     * apart from a stored 0.
     */
    private int master_id;
    private int audit_user;
    /**
     * Dates here are strings passed through unparsed, so their format and time zone are whatever
     * the caller stored.
     */
    private String audit_date;
    private int is_top;
    private int is_tuijian;
    private int message_class3;
    private int message_class2;
    private int message_class1;

    /**
     * Typed Object, so any value can be stored and the getter gives no type guarantee.
     */
    private Object last_modify_reply_name;

    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    /**
     * Returns the stored object as is, or null when nothing was set.
     */
    public Object getLast_modify_reply_name() {
        return last_modify_reply_name;
    }

    public void setLast_modify_reply_name(Object last_modify_reply_name) {
        this.last_modify_reply_name = last_modify_reply_name;
    }

    public String getForum_name() {
        return forum_name;
    }

    public void setForum_name(String forum_name) {
        this.forum_name = forum_name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(int create_user_id) {
        this.create_user_id = create_user_id;
    }

    public int getIs_end() {
        return is_end;
    }

    public void setIs_end(int is_end) {
        this.is_end = is_end;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAdd_name() {
        return add_name;
    }

    public void setAdd_name(String add_name) {
        this.add_name = add_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getAdd_user() {
        return add_user;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public int getAttachment_id() {
        return attachment_id;
    }

    public void setAttachment_id(int attachment_id) {
        this.attachment_id = attachment_id;
    }

    /**
     * Returns the stored number, or 0 if it was never set.
     */
    public int getReply_count() {
        return reply_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getProsort_no() {
        return prosort_no;
    }

    public void setProsort_no(String prosort_no) {
        this.prosort_no = prosort_no;
    }

    public Object getLast_modify_reply_date() {
        return last_modify_reply_date;
    }

    /**
     * Takes any object, including null or a String, and stores it as given.
     */
    public void setLast_modify_reply_date(Object last_modify_reply_date) {
        this.last_modify_reply_date = last_modify_reply_date;
    }

    public String getAudit_ip() {
        return audit_ip;
    }

    public void setAudit_ip(String audit_ip) {
        this.audit_ip = audit_ip;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getForum_id() {
        return forum_id;
    }

    public void setForum_id(int forum_id) {
        this.forum_id = forum_id;
    }

    public int getMaster_id() {
        return master_id;
    }

    /**
     * Accepts any int, including negatives and 0, without checking.
     */
    public void setMaster_id(int master_id) {
        this.master_id = master_id;
    }

    public String getAudit_date() {
        return audit_date;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getMessage_class3() {
        return message_class3;
    }

    public void setMessage_class3(int message_class3) {
        this.message_class3 = message_class3;
    }

    public int getMessage_class2() {
        return message_class2;
    }

    public void setMessage_class2(int message_class2) {
        this.message_class2 = message_class2;
    }

    public int getIs_tuijian() {
        return is_tuijian;
    }

    public void setIs_tuijian(int is_tuijian) {
        this.is_tuijian = is_tuijian;
    }

    public int getMessage_class1() {
        return message_class1;
    }

    public void setMessage_class1(int message_class1) {
        this.message_class1 = message_class1;
    }

    public int getAudit_user() {
        return audit_user;
    }

    public void setAudit_user(int audit_user) {
        this.audit_user = audit_user;
    }
}
