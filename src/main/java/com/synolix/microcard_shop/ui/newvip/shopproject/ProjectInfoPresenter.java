/*
 * Implements the project-info presenter: each public method starts one RetrofitManager request,
 * composes the shared scheduler and progress-bar transformers, and reports through a BaseObserver
 * subclass. Results reach the screen only through ProjectInfoContract.View callbacks. Failures
 * fall to the base observer's handling, except for one recognized delete error. Saving chooses
 * between update and create by whether the bean has an id, and picture upload sends a local file
 * as a multipart part. mView and mRxManager are inherited from BasePresenterImpl.
 */
package com.synolix.microcard_shop.ui.newvip.shopproject;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.respone.PictureBeanResponse;
import com.synolix.microcard_shop.bean.respone.ProjectItemInfoBean;
import com.synolix.microcard_shop.beans.TypeItemDto;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProjectInfoPresenter extends  BasePresenterImpl<ProjectInfoContract.View> implements ProjectInfoContract.Presenter{

    public ProjectInfoPresenter(ProjectInfoContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void deleteProject(int type, int useRule,String itemId) {
        // The view callbacks below receive type, not itemId, so the view identifies the outcome by
        // that value.
        RetrofitManager.getInstance().deleteItemStatus(type,useRule,itemId)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        // Only useRule 2 with a message exactly equal to "success" reports through
                        // deleteProjectSuccess(type, true). Every other successful response, for
                        // example useRule 1 with the same message, goes to
                        // deleteSuccessAndFinish(type).
                        if (useRule == 2&&response.getMessage().equals("success")){
                            mView.deleteProjectSuccess(type,true);
                        }else {
                            mView.deleteSuccessAndFinish(type);
                        }
                    }

                    @Override
                    public void onBizFailure(String errorMsg) {
                        // the project is still bound to a project card
                        if(errorMsg.equals("存在项目卡绑定该项目")){
                            mView.deleteProjectSuccess(type,false);
                        }else{
                          super.onBizFailure(errorMsg);
                        }
                    }
                });
    }

    @Override
    public void getBigProjectList() {
        // The fixed arguments 1 and 999 are passed as given, and the view receives only the list
        // inside the response data.
        RetrofitManager.getInstance().getAllItemType(1,999)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<TypeItemDto>(mView,mRxManager) {
                    // Overridden only to call the base handling, so failures behave exactly as in
                    // BaseObserver.
                    @Override
                    public void onBizFailure(String errorMsg) {
                        super.onBizFailure(errorMsg);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<TypeItemDto> response) {
                        mView.getBigProjectListSuccess(response.getData().getList());
                    }
                });
    }

    @Override
    public void getItemCode() {
        RetrofitManager.getInstance().getItemCode()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<String>(mView,mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<String> response) {
                        mView.getItemCodeSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getProjectInfo(String id) {
        // Integer.valueOf throws NumberFormatException for a non-numeric id such as "abc" before
        // any request starts; "42" becomes 42.
        RetrofitManager.getInstance().getItemById(Integer.valueOf(id))
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .subscribe(new BaseObserver<ProjectItemInfoBean>(mView,mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<ProjectItemInfoBean> response) {
                        mView.getProjectSuccess(response.getData());
                    }
                });
    }

    @Override
    public void saveProject(ProjectItemInfoBean projectItemInfoBean) {
        // A non-null id routes to the update call, and a null id routes to the save call for a new
        // project.
        if (projectItemInfoBean.getId()!=null){
            RetrofitManager.getInstance().setItemInfoUpdate(projectItemInfoBean)
                    .compose(RxSchedulers.ioMain())
                    .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                    .subscribe(new BaseObserver<Object>(mView,mRxManager) {
                        @Override
                        public void onBizSuccess(BaseResponse<Object> response) {
                            mView.saveProjectSuccess();
                        }
                    });
        }else {
            // Only new projects have payType set to 1 before saving; updates keep whatever payType
            // the bean already holds.
            projectItemInfoBean.setPayType(1);
            RetrofitManager.getInstance().setItemInfoSave(projectItemInfoBean)
                    .compose(RxSchedulers.ioMain())
                    .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                    .subscribe(new BaseObserver<Object>(mView,mRxManager) {
                        @Override
                        public void onBizSuccess(BaseResponse<Object> response) {
                            mView.saveProjectSuccess();
                        }
                    });
        }
    }

    @Override
    public void upLoadPicture(String url) {
        // url is used as a local file path.
        File file = new File(url);
        FileBean fileBean = new FileBean(file, "file");

        // The same file body is sent twice: once as a standalone RequestBody argument and once
        // wrapped in a form-data part named "file" that carries the file's own name.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData(fileBean.getPartName(), file.getName(), fileRequestBody);

        RetrofitManager.getInstance().uploadImage(fileRequestBody,part)
                .compose(RxSchedulers.applyProgressBar(mRxManager,mView))
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<PictureBeanResponse>(mView,mRxManager) {
                    @Override
                    public void onBizFailure(String errorMsg) {
                        super.onBizFailure(errorMsg);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<PictureBeanResponse> response) {
                        // Only the url field of the response data reaches the view.
                        mView.upLoadFileSuccess(response.getData().getUrl());
                    }
                });



    }


    /**
     * Pairs a file with its multipart part name; upLoadPicture reads only the part name from it.
     */
    class FileBean {
        private File file;
        private String partName;

        public FileBean(File file, String partName) {
            this.file = file;
            this.partName = partName;
        }

        public File getFile() {
            return file;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public String getPartName() {
            return partName;
        }
    }

}
