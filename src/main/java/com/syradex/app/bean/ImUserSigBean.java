package com.syradex.app.bean;

public class ImUserSigBean {
}
