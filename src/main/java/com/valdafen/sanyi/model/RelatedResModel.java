/*
 * Describes one resource node, either a folder or a file, as a plain bean whose fields and
 * accessors use snake_case names. It holds ids, audit data, permission flags, a parent directory
 * id, file size and type, and path and name strings. Every member is a get/set pair with no logic
 * or range checks. Two fields are typed Object, so they can hold any value.
 */
package com.valdafen.sanyi.model;

public class RelatedResModel {
    /**
     * The value matches the snake_case resource_id field, unlike the camelCase key strings in the
     * other model classes.
     */
    public final static String primaryKey = "resource_id";

    /**
     * Typed Object, so the setter accepts any value and the getter returns it untyped. A caller
     * must check the type before casting, or the cast throws ClassCastException.
     */
    private Object file_url;
    private int encrypted;
    private int create_user_id;
    private int last_modify_user_id;
    private String last_modify_date;
    private String remark;

    /**
     * 0文件夹，1文件
     */
    private int class_type;
    private String file_type;
    private String original_name;
    private int resource_id;
    private String node_full_name;
    private int order_num;
    /**
     * 下载权限 0关 1开
     */
    private int is_down;
    /**
     * 所有权限 0关 1开
     */
    private int is_open;
    private String resource_name;
    private String create_date;
    /**
     * 版本id
     */
    private int version_id;
    /**
     * Also typed Object, so it carries whatever type the caller stored.
     */
    private Object suggest_time;
    private String resource_no;
    /**
     * 父节点id
     * 如果为0是顶级
     */
    private int dir_id;
    /**
     * 资源文件大小
     */
    private int file_size;
    /**
     * 文件类型
     * 1：语音；2：视频；3：图片文件；4：
     * dirType =1，0代表不是书；dirType =2，代表书
     */
    private int dir_type;
    /**
     * Kept alongside node_full_name and original_name, and set independently of them.
     */
    private String resource_path;


    public Object getFile_url() {
        return file_url;
    }

    public void setFile_url(Object file_url) {
        this.file_url = file_url;
    }

    public int getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(int create_user_id) {
        this.create_user_id = create_user_id;
    }

    public int getLast_modify_user_id() {
        return last_modify_user_id;
    }

    public void setLast_modify_user_id(int last_modify_user_id) {
        this.last_modify_user_id = last_modify_user_id;
    }

    public String getLast_modify_date() {
        return last_modify_date;
    }

    public void setLast_modify_date(String last_modify_date) {
        this.last_modify_date = last_modify_date;
    }

    public int getIs_down() {
        return is_down;
    }

    public void setIs_down(int is_down) {
        this.is_down = is_down;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public Object getSuggest_time() {
        return suggest_time;
    }

    public void setSuggest_time(Object suggest_time) {
        this.suggest_time = suggest_time;
    }

    public String getResource_no() {
        return resource_no;
    }

    public void setResource_no(String resource_no) {
        this.resource_no = resource_no;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getVersion_id() {
        return version_id;
    }

    public void setVersion_id(int version_id) {
        this.version_id = version_id;
    }

    public int getDir_id() {
        return dir_id;
    }

    public void setDir_id(int dir_id) {
        this.dir_id = dir_id;
    }

    public int getFile_size() {
        return file_size;
    }

    public void setFile_size(int file_size) {
        this.file_size = file_size;
    }

    public int getDir_type() {
        return dir_type;
    }

    public void setDir_type(int dir_type) {
        this.dir_type = dir_type;
    }

    public int getClass_type() {
        return class_type;
    }

    public void setClass_type(int class_type) {
        this.class_type = class_type;
    }

    public int getEncrypted() {
        return encrypted;
    }

    public void setEncrypted(int encrypted) {
        this.encrypted = encrypted;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getResource_path() {
        return resource_path;
    }

    public void setResource_path(String resource_path) {
        this.resource_path = resource_path;
    }

    public String getOriginal_name() {
        return original_name;
    }

    public void setOriginal_name(String original_name) {
        this.original_name = original_name;
    }

    public int getResource_id() {
        return resource_id;
    }

    public void setResource_id(int resource_id) {
        this.resource_id = resource_id;
    }

    public String getNode_full_name() {
        return node_full_name;
    }

    public void setNode_full_name(String node_full_name) {
        this.node_full_name = node_full_name;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public String getResource_name() {
        return resource_name;
    }

    public void setResource_name(String resource_name) {
        this.resource_name = resource_name;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }
}
