/*
 * Wraps a java.io.File with an isChoose selection flag. The no-argument constructor leaves the
 * file null and the flag false until the setters are called.
 */
package com.evrivio.mobile.bean.cloud;

import java.io.File;

public class UpFile {
private File filetext;
private boolean isChoose;

public File getFiletext() {
	return filetext;
}

public void setFiletext(File filetext) {
	this.filetext = filetext;
}

public UpFile() {
	super();
}


public boolean isChoose() {
	return isChoose;
}

public void setChoose(boolean isChoose) {
	this.isChoose = isChoose;
}



}
