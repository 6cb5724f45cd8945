/*
 * Exposes REST endpoints under /sys/api/dict/type for dictionary types and for reading the values
 * that belong to a type. Type maintenance goes through SysDictTypeService. Value lookups pass a
 * SysDictDataService method into getDicDataByCode, which calls it only for types whose values are
 * stored in the table and otherwise runs the type's own SQL. initDict bypasses the type service
 * and returns every active value grouped by code.
 */
package com.yx.exam.modules.dict.controller;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.yx.exam.core.api.ApiRest;
import com.yx.exam.core.api.controller.BaseController;
import com.yx.exam.core.api.dto.BaseIdsReqDTO;
import com.yx.exam.core.api.dto.BaseStateReqDTO;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.core.exception.ServiceException;
import com.yx.exam.modules.dict.entity.SysDictData;
import com.yx.exam.modules.dict.entity.SysDictType;
import com.yx.exam.modules.dict.service.SysDictDataService;
import com.yx.exam.modules.dict.service.SysDictTypeService;

import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sys/api/dict/type")
public class SysDictTypeController extends BaseController {
    @Resource
    private SysDictTypeService baseService;
    @Resource
    private SysDictDataService dataService;

    @ApiOperation("分页查找")
    @PostMapping("/paging")
    public ApiRest<IPage<SysDictType>> paging(@RequestBody PagingReqDTO<SysDictType> reqDTO) {
        return super.success(baseService.paging(reqDTO));
    }

    @ApiOperation("修改状态")
    @PostMapping("/state" )
    public ApiRest state(@RequestBody BaseStateReqDTO reqDTO){
        // 更新纪录
        QueryWrapper<SysDictType> wrapper = new QueryWrapper<SysDictType>();
        wrapper.lambda().in(SysDictType::getId, reqDTO.getIds());

        // Only state is set on the record, so the update touches just that column on every type
        // whose id is listed.
        SysDictType record = new SysDictType();
        record.setState(reqDTO.getState());
        baseService.update(record, wrapper);
        return super.success();
    }

    @ApiOperation("批量删除")
    @PostMapping("/delete")
    public ApiRest delete(@RequestBody BaseIdsReqDTO reqDTO){
        // Refuses the whole batch when any value row still uses one of the selected types' codes,
        // so values must be deleted before their type; nothing is removed in that case.
        List<SysDictType> sysDictTypes = baseService.listByIds(reqDTO.getIds());
        List<String> codes = sysDictTypes.stream().map(SysDictType::getCode).collect(Collectors.toList());
        List<SysDictData> datas = dataService.list(new QueryWrapper<SysDictData>().in("CODE", codes));
        if(CollectionUtil.isNotEmpty(datas)){
            throw new ServiceException("请先删除对应的码值后在删除码值大类!");
        }
        baseService.removeByIds(reqDTO.getIds());
        return super.success();
    }

    @ApiOperation("保存或修改")
    @PostMapping("/save")
    public ApiRest save(@RequestBody SysDictType reqDTO) {
        baseService.saveData(reqDTO);
        return success();
    }

    @ApiOperation("获取有效的码值")
    @PostMapping("/getDicList")
    public ApiRest<List<SysDictData>> getEffectDictByCode(@RequestBody SysDictType reqData){
        // The lambda is used only for table-backed types. Afterwards each returned item gets its
        // label copied from its text, which the all-values endpoint below does not do.
        List<SysDictData> dicDataByCode = baseService.getDicDataByCode(reqData.getCode(), (code)-> {return dataService.getListByCode(code);});
        dicDataByCode.forEach(item-> {
            item.setLabel(item.getText());
        });
        return success(dicDataByCode);
    }

    @ApiOperation("获取所有码值")
    @PostMapping("/getAllDicList")
    public ApiRest<List<SysDictData>> getAllDictByCode(@RequestBody SysDictType reqData){
        // Same lookup as above but with getAllListByCode, so table-backed types return values in
        // any state.
        return success(baseService.getDicDataByCode(reqData.getCode(), (code)-> {return dataService.getAllListByCode(code);}));
    }

    @ApiOperation("获取所有生效码值")
    @PostMapping("/initDict")
    public ApiRest<Map<String, List<SysDictData>>> initDict(){
        return success(dataService.getAllEffectDicData());
    }
}
