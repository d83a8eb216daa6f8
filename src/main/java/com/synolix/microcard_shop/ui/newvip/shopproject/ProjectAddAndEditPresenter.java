/*
 * Sends category save and delete requests through `RetrofitManager`, on the IO scheduler with
 * results delivered to the main thread. Each request reports back to the view only when the server
 * response counts as a business success in `BaseObserver`. Saving builds a JSON body by hand and
 * returns either the id it was given or the id the server sends back.
 */
package com.synolix.microcard_shop.ui.newvip.shopproject;

import android.content.Context;

import com.google.gson.Gson;
import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProjectAddAndEditPresenter extends BasePresenterImpl<ProjectAddAndEditContract.View> implements ProjectAddAndEditContract.Presenter {
    public ProjectAddAndEditPresenter(ProjectAddAndEditContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void deleteProject(int itemType,String itemId) {
        // Delete shows a progress bar while the request runs; save below does not.
        RetrofitManager.getInstance().deleteItem(itemType,itemId)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.deleteProjectSuccess();
                    }
                });
    }

    @Override
    public void saveBigName(String projectName,String id,boolean isProject) {
        // The body is a JSON object of strings: "name", "id" (possibly null), and "title".
        MediaType medialType = MediaType.parse("application/json; charset=utf-8");
        Map<String, String> map = new HashMap<>();
        map.put("name",projectName);
        map.put("id",id);
        // The title is "0" for a project category and "1" for a product category, the same values
        // the edit screen reads back from its "projectTitle" extra.
        if (isProject) {
            map.put("title","0");
        } else {
            map.put("title","1");
        }
        // Gson leaves out null map values by default, so when adding a new category the body
        // carries no "id" key.
        RequestBody requestBody =
                RequestBody.create(medialType, new Gson().toJson(map));

        RetrofitManager.getInstance().setItemTypeSave(requestBody)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        if (response != null){
                            // When editing, the existing id is handed back; when adding (null or
                            // empty id), the new id is taken from the response data. For example,
                            // id "12" gives back "12", while a null id gives back whatever
                            // `getData()` converts to as a string.
                            if (id != null && !id.isEmpty()) {
                                mView.saveNameSuccess(id);
                            } else {
                                mView.saveNameSuccess(response.getData().toString());
                            }

                        }
                    }
                });
    }
}
